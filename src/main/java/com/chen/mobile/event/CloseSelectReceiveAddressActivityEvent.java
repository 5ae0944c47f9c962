/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.chen.mobile.event;

public class CloseSelectReceiveAddressActivityEvent {
}
