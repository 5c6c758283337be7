/*
 * Shows a two-page tabbed pager inside the host activity's screen. onCreateView inflates the
 * layout, stores the pager and tab strip, gives the toolbar and title to the host and asks for an
 * options menu. onActivityCreated then builds the pager on those stored views, so they must exist
 * before setViewPager runs. Page selections and the search menu item send analytics through the
 * host, which must be castable to both MainActivity and ADLActivity, or a ClassCastException is
 * thrown.
 */
package com.velbefen.flyon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.adapter.TransportPagerAdapter;
import ch.norberen.ui.AkTabLayout;
import ch.norberen.ui.CustomViewPager;

public class TransportFragment extends Fragment
{
	private TransportPagerAdapter mTransportPagerAdapter;
	private CustomViewPager vViewPager;
	private AkTabLayout vTabLayout;
	
	/**
	 * Takes no arguments, so nothing is put into a Bundle for recreation.
	 */
	public static TransportFragment newInstance()
	{
		return new TransportFragment();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_transport, container, false);
		
		vViewPager = (CustomViewPager) rootView.findViewById(R.id.flight_pager);
		vTabLayout = (AkTabLayout) rootView.findViewById(R.id.flight_tabs);
		
		((MainActivity) getActivity()).setToolbar((Toolbar) rootView.findViewById(R.id.my_toolbar));
		((MainActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.title_transports));
		
		// The options menu is requested on every creation, including when restoring from saved
		// state.
		setHasOptionsMenu(true);
		
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView has assigned vViewPager and vTabLayout; calling it any earlier
		// would hit null fields.
		setViewPager();
	}
	
	private void setViewPager()
	{
		// The pages are held by this fragment's child manager, not by the activity's fragment
		// manager.
		mTransportPagerAdapter = new TransportPagerAdapter(getChildFragmentManager(), getActivity());
		
		vViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
		
		vViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){}
			
			@Override
			public void onPageSelected(int position)
			{
				// Only positions 0 and 1 send a screen name; any other page index is ignored.
				if(position == 0)
				{
					// The listener stays on the pager, so it can fire once the fragment is
					// detached and the activity is null; the cast is guarded for that case.
					if(getActivity() != null)
						((ADLActivity) getActivity()).sendAnalyticsScreen("Transport parking", "TransportFragment");
				}
				else if(position == 1)
				{
					if(getActivity() != null)
						((ADLActivity) getActivity()).sendAnalyticsScreen("Transport accès", "TransportFragment");
				}
			}
			
			@Override
			public void onPageScrollStateChanged(int state){}
		});
		
		vViewPager.setAdapter(mTransportPagerAdapter);
		
		vTabLayout.setupWithViewPager(vViewPager);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.toolbar_button_transport, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			case R.id.action_search:
				((ADLActivity) getActivity()).sendAction("Transports", "recherche", null);
				// Both paths return the base result, so the search item is logged but not marked
				// as handled here.
				return super.onOptionsItemSelected(item);
		}
		return super.onOptionsItemSelected(item);
	}
}
