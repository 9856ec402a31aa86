/*
 * Fills the fragment's list with a DevAppAdapter built from the host activity, platform, ad flag
 * and both native ad unit ids.
 */
package app.moreapps;

import com.renmebex.findmoreapps.apps.DevAppAdapter;

public class DevAppFragment extends MoreAppFragment {

    @Override
    public void setAdapter(int platform, boolean isAdEnabled, String nativeAdUnitIdEven, String nativeAdUnitIdOdd) {
        recyclerView.setAdapter(new DevAppAdapter(getActivity(), platform,
                isAdEnabled, nativeAdUnitIdEven, nativeAdUnitIdOdd));
    }
}
