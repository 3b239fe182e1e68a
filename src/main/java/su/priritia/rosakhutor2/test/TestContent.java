/*
 * Declares an empty class with no fields or methods.
 */
package su.priritia.rosakhutor2.test;

public class TestContent {
}
