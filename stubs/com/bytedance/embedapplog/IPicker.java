// Stand-in for embedapplog's IPicker (the on-screen event picker), shown while the app is in front.
package com.bytedance.embedapplog;

public interface IPicker {
    void show(boolean shown);
}
