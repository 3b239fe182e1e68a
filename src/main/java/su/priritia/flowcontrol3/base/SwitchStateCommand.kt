/*
 * Holds one queued switch: an operation, an optional target state and optional params, all
 * mutable.
 */
package su.priritia.flowcontrol3.base

class SwitchStateCommand<E, P>(var switchStateOperation:SwitchStateOperation, var state:E?, var params:P?)
