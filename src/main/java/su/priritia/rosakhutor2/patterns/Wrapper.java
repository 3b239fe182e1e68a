/*
 * Mutable holder exposing one public value that can be replaced.
 */
package su.priritia.rosakhutor2.patterns;

public class Wrapper<T> {

    public T data;

    public Wrapper(T data) {
        this.data = data;
    }
}
