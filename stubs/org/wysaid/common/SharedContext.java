// Stand-in for org.wysaid's SharedContext (GPUImage-plus, CGE), an off-screen OpenGL context of a
// native renderer that cannot load here. There is no GL: the CGEImageHandler stand-in works on
// plain bitmaps, so the context only has to exist, be made current and be released.
package org.wysaid.common;

public class SharedContext {

    private boolean released;

    private SharedContext() {
    }

    public static SharedContext create() {
        return new SharedContext();
    }

    /** Nothing to bind: the handler needs no current GL context here. */
    public boolean makeCurrent() {
        return !released;
    }

    public void release() {
        released = true;
    }
}
