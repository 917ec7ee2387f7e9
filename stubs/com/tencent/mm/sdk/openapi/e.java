/*
 * Stand-in for the WeChat SDK's response handler: WeChat can't be had here.
 */
package com.tencent.mm.sdk.openapi;

public interface e {
    void a(b resp);
}
