/*
 * Empty marker; HomeFragment handles it on the main thread.
 */
package com.pelnonix.schoolinfocore.event;

public class NavigationDrawerOpenedEvent {
}
