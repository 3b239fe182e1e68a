/*
 * States a loading row can show: progress, error or nothing.
 */
package su.priritia.rosakhutor2.adapter.model

enum class LoadingStateType {
    LOADING_PROGRESS, ERROR, NONE
}
