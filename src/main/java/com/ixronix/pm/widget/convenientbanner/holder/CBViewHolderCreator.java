package com.ixronix.pm.widget.convenientbanner.holder;

/**
 * Makes the holder for each banner page.
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
