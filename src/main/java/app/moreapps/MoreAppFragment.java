/*
 * Base fragment for one tab of the more-apps list. Callers use the static factories, which choose
 * the concrete subclass from the AppType and pack platform, ad flag and ad unit ids into the
 * arguments Bundle. onCreate copies those arguments into fields, and onCreateView builds a
 * vertical list with a divider. onCreateView then passes the fields to the subclass's setAdapter,
 * so onCreate must have run first.
 */
package app.moreapps;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.client.moreapps.model.MoreApp;
import app.common.lib.CommonUtils;

public abstract class MoreAppFragment extends Fragment {
    public int platform;
    public boolean adEnabled;

    public String evenNativeAdUnitId;
    public String oddNativeAdUnitId;
    public View rootView;
    public RecyclerView recyclerView;

    public MoreAppFragment() {
    }

    public static MoreAppFragment newInstance(int platform, boolean isAdEnabled, MoreApp.AppType type) {
        // The two-id variant gets null for both native ad unit ids, so the fragment's ad fields
        // stay null.
        return newInstanceWithAds(platform, isAdEnabled, null, null, type);
    }


    public static MoreAppFragment newInstanceWithAds(int platform, boolean isAdEnabled, String evenNativeAdUnitId, String oddNativeAdUnitId, MoreApp.AppType type) {
        // An unmatched or null type leaves fragment null, so setArguments below throws.
        MoreAppFragment fragment = null;
        if(type == MoreApp.AppType.GeneralApp) {
            fragment = new GeneralAppFragment();
        } else if(type == MoreApp.AppType.DevApp) {
            fragment = new DevAppFragment();
        } else if(type == MoreApp.AppType.GameApp) {
            fragment = new GameAppFragment();
        }

        // These keys must match the ones read back in onCreate.
        Bundle b = new Bundle();
        b.putInt("platform", platform);
        b.putBoolean("isAdEnabled", isAdEnabled);
        b.putString("evenNativeAdUnitId", evenNativeAdUnitId);
        b.putString("oddNativeAdUnitId", oddNativeAdUnitId);
        b.putSerializable("appType", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep Java defaults: platform 0, adEnabled false and both
        // ids null.
        if (getArguments() != null) {
            platform = getArguments().getInt("platform", CommonUtils.PLATFORM_GOOGLE_PLAY);
            adEnabled =  getArguments().getBoolean("isAdEnabled", false);
            evenNativeAdUnitId =  getArguments().getString("evenNativeAdUnitId", null);
            oddNativeAdUnitId =  getArguments().getString("oddNativeAdUnitId", null);
        }
    }

    /**
     * The adapter is built from whatever onCreate stored in the fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate the layout
        rootView = inflater.inflate(LayoutIds.fragment_more_app, container, false);
        // recyclerView is assigned before setAdapter is called, because every subclass attaches
        // its adapter to this field.
        recyclerView = rootView.findViewById(ViewIds.recyclerview);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL);

        Drawable d = ContextCompat.getDrawable(getActivity(), DrawableIds.divider);
        // A missing divider drawable throws here, so the fragment never returns a view without
        // separators.
        if (d == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dividerItemDecoration.setDrawable(d);
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // create the adapter
        setAdapter(platform, adEnabled, evenNativeAdUnitId, oddNativeAdUnitId);

        return rootView;
    }

    /**
     * Implementations must create their adapter and set it on recyclerView, which is already laid
     * out vertically when this runs.
     */
    public abstract void setAdapter(int platform, boolean adEnabled, String nativeAdUnitIdEven, String nativeAdUnitIdOdd);

}
