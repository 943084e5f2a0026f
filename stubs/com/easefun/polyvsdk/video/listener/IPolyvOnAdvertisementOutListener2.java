// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): called when an advertisement ends.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public interface IPolyvOnAdvertisementOutListener2 {
    void onOut(PolyvADMatterVO adMatter);
}
