package app.moreapps;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.i.e.e_2;
import c.m.d.w;
import c.t.d.n;
import c.t.d.o;

import app.client.moreapps.model.MoreApp;

/**
 * Shared app-list screen; each subclass chooses its adapter in setAdapter.
 */
public abstract class MoreAppFragment extends w {
    public int platform;
    public boolean adEnabled;

    public String evenNativeAdUnitId;
    public String oddNativeAdUnitId;
    public View rootView;
    public RecyclerView recyclerView;

    public MoreAppFragment() {
    }

    public static MoreAppFragment newInstance(int platform, boolean isAdEnabled, MoreApp.AppType type) {
        return newInstanceWithAds(platform, isAdEnabled, null, null, type);
    }


    public static MoreAppFragment newInstanceWithAds(int platform, boolean isAdEnabled, String evenNativeAdUnitId, String oddNativeAdUnitId, MoreApp.AppType type) {
        // An unmatched or null type leaves fragment null, so t0 below throws.
        MoreAppFragment fragment = null;
        if(type == MoreApp.AppType.GeneralApp) {
            fragment = new GeneralAppFragment();
        } else if(type == MoreApp.AppType.DevApp) {
            fragment = new DevAppFragment();
        } else if(type == MoreApp.AppType.GameApp) {
            fragment = new GameAppFragment();
        }

        // These keys must match the ones read back in M.
        Bundle b = new Bundle();
        b.putInt("platform", platform);
        b.putBoolean("isAdEnabled", isAdEnabled);
        b.putString("evenNativeAdUnitId", evenNativeAdUnitId);
        b.putString("oddNativeAdUnitId", oddNativeAdUnitId);
        b.putSerializable("appType", type);
        fragment.t0(b);
        return fragment;
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        // Without arguments the fields keep their defaults: platform 0, ads off, null unit IDs.
        if (s != null) {
            // The default of 1 applies only when the key is absent.
            platform = s.getInt("platform", 1);
            adEnabled =  s.getBoolean("isAdEnabled", false);
            evenNativeAdUnitId =  s.getString("evenNativeAdUnitId", null);
            oddNativeAdUnitId =  s.getString("oddNativeAdUnitId", null);
            MoreApp.AppType type = (MoreApp.AppType) s.getSerializable("appType");
        }
    }

    /**
     * The adapter is built from whatever M stored in the fields.
     */
    @Override
    public View P(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate the layout
        rootView = inflater.inflate(LayoutIds.fragment_more_app, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(ViewIds.recyclerview);
        o dividerItemDecoration = new o(
                i(), 1);

        Drawable d = e_2.e(i(), DrawableIds.divider);
        if (d == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dividerItemDecoration.a = d;
        recyclerView.g(dividerItemDecoration);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(i());
        ((LinearLayoutManager) layoutManager).z1(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new n());

        // create the adapter
        setAdapter(platform, adEnabled, evenNativeAdUnitId, oddNativeAdUnitId);

        return rootView;
    }

    public abstract void setAdapter(int platform, boolean adEnabled, String nativeAdUnitIdEven, String nativeAdUnitIdOdd);

}
