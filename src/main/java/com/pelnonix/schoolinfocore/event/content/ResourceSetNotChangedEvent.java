/*
 * Field-less event type; subscribers match it only by class.
 */
package com.pelnonix.schoolinfocore.event.content;

public class ResourceSetNotChangedEvent {
}
