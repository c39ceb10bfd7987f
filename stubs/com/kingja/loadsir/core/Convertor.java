/* Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: only the members this app calls. */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

/** Maps a caller's status value to the Callback to show. */
public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
