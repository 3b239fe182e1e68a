/*
 * A Header that also carries an enabled flag, given at construction and changeable later.
 */
package su.priritia.rosakhutor2.adapter.model

class HeaderEnabled(title: String, var enabled: Boolean) : Header(title)
