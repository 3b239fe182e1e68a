/*
 * Combines the title and identifier contracts into one model type.
 */
package su.priritia.rosakhutor2.model

interface IIdTitle: ITitle, IId
