/*
 * Type with no fields or methods, so its instances carry no data.
 */
package su.priritia.rosakhutor2.network.model;

public class Empty {
}
