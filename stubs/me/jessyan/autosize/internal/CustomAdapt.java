// Stand-in for AndroidAutoSize's CustomAdapt: how a page asks to be scaled (design size in dp,
// against the width or the height). The library starts itself from its own manifest provider,
// which is not in this build, so nothing reads these values here.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
