/*
 * Fills the fragment's list with a GameAppAdapter built from the host activity, platform, ad flag
 * and both native ad unit ids.
 */
package app.moreapps;

import com.renmebex.findmoreapps.apps.GameAppAdapter;

public class GameAppFragment extends MoreAppFragment {

    @Override
    public void setAdapter(int platform, boolean isAdEnabled, String nativeAdUnitIdEven, String nativeAdUnitIdOdd) {
        recyclerView.setAdapter(new GameAppAdapter(getActivity(), platform,
                isAdEnabled, nativeAdUnitIdEven, nativeAdUnitIdOdd));
    }
}
