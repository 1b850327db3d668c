/*
 * Empty marker; ChatFragment handles it in BACKGROUND thread mode.
 */
package com.pelnonix.schoolinfocore.event.conversation;

public class ChatAttachmentClickedEvent {
}
