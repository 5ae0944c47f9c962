package com.chen.mobile.event;

/**
 * 未读信息 通知
 */
public class UnReadMessageEvent {
}
