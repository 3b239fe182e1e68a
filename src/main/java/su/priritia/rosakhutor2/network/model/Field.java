/*
 * Plain data holder for a named value with a type, an image and a list position.
 */
package su.priritia.rosakhutor2.network.model;

public class Field {

    public String name;
    public String value;
    public String type;
    public String image;
    public int position;
}
