package com.ixronix.pm.charting.components;

/**
 * Legend settings. This library draws no legend; every chart in the app turns it off.
 */
public class Legend extends ComponentBase {
}
