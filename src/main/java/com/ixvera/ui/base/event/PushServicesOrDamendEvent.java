/*
 * Empty marker event with no fields, so only its type carries meaning.
 */
package com.ixvera.ui.base.event;

public class PushServicesOrDamendEvent {
}
