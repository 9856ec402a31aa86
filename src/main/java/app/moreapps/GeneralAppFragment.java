/*
 * Fills the fragment's list with a GeneralAppAdapter built from the host activity, platform, ad
 * flag and both native ad unit ids.
 */
package app.moreapps;

import com.renmebex.findmoreapps.apps.GeneralAppAdapter;

public class GeneralAppFragment extends MoreAppFragment {

    @Override
    public void setAdapter(int platform, boolean isAdEnabled, String nativeAdUnitIdEven, String nativeAdUnitIdOdd) {
        recyclerView.setAdapter(new GeneralAppAdapter(getActivity(), platform,
                isAdEnabled, nativeAdUnitIdEven, nativeAdUnitIdOdd));
    }
}
