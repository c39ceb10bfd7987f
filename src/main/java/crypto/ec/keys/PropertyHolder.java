/*
 * Implements KeyHolder with a Hashtable of attributes and a Vector of entries; the public
 * constructor starts both empty, while the package-private one keeps the caller's own collections,
 * not copies.
 */
package crypto.ec.keys;

import crypto.ec.store.KeyHolder;

import java.util.Hashtable;
import java.util.Vector;

class PropertyHolder implements KeyHolder {
    private Hashtable attributes;
    private Vector entries;
    
    PropertyHolder(
        Hashtable  attributes,
        Vector     entries)
    {
        this.attributes = attributes;
        this.entries = entries;
    }
    
    public PropertyHolder()
    {
        this(new Hashtable(), new Vector());
    }
}
