/*
 * Wrapper that holds one list of menu items in the m0 field.
 */
package su.priritia.rosakhutor2.network.model;

import java.util.List;

public class RosaMenuLists {
    public List<MenuItem> m0;
}
