package su.priritia.flowcontrol3.base

import java.util.LinkedList

/**
 * FIFO queue for switch state commands (and any other queued values).
 * add() puts a value at the tail, remove() takes the head and throws if the queue is empty,
 * peek() returns the head or null.
 */
class Queue<T> : LinkedList<T>()
