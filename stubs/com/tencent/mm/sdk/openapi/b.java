/*
 * Stand-in for the WeChat SDK's response (a: its code): WeChat can't be had here.
 */
package com.tencent.mm.sdk.openapi;

public class b {
    public int a;
}
