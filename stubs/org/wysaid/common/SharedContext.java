/*
 * Stand-in for org.wysaid.common.SharedContext of the CGE engine (gpuimage-plus, a native GL
 * renderer that no registry here serves). The editor's off-screen passes open one around their
 * work; CGEImageHandler here works on the CPU, so there is no GL context to make current.
 */
package org.wysaid.common;

public class SharedContext {

    public static SharedContext create() {
        return new SharedContext();
    }

    public void makeCurrent() {
    }

    public void release() {
    }
}
