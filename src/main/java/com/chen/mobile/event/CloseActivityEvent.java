package com.chen.mobile.event;

/**
 * 关闭activity  通知事件
 */
public class CloseActivityEvent {
}
