/*
 * Marker event with no data; posting the type itself is the signal.
 */
package com.ixronix.pm.mine.settings.event;

public class ApplyCancelAccountSucceedEvent {
}
