/*
 * Carries a single local_order_no string, kept by @Keep for reflective binding.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

@Keep
public class DeclarationBean {
    public String local_order_no;
}
