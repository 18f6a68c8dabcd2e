// Stands in for the Pangle SDK's internal download guard (obfuscated class a); plain: never blocks.
package com.bytedance.sdk.openadsdk.downloadnew.a.a;

public class a {
    public boolean a() {
        return false;
    }
}
