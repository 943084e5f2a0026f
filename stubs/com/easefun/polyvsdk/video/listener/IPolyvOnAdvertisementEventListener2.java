// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): advertisement shown or clicked.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public interface IPolyvOnAdvertisementEventListener2 {
    void onShow(PolyvADMatterVO adMatter);

    void onClick(PolyvADMatterVO adMatter);
}
