/*
 * Shows the results for one division, chosen from a spinner, across three swipeable tabs: matches,
 * standings and ranking. Divisions come from the local database sorted by their Orden column. Each
 * selection rebuilds the pager with a new adapter bound to that division and reattaches the
 * sliding tab strip to it. The pager adapter gives every tab fragment the division id, and the
 * matches tab also gets a round count.
 */
package com.drasanix.estadiodeportivo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.drasanix.estadiodeportivo.controles.divisionspinner.AdapterSpinnerDivision;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Division;
import com.drasanix.estadiodeportivo.modelo.DivisionDao;
import com.drasanix.estadiodeportivo.view.SlidingTabLayout;

import java.util.List;

public class FragmentResultadosTabs extends Fragment {

	private ViewPager mViewPager;
	private SlidingTabLayout mSlidingTabLayout;
	private Spinner spDivision;
	List<Division> lstDivision;
	/**
	 * Kept from onViewCreated so that loadFragmentView can find the pager and the tab strip on
	 * every selection.
	 */
	private View rootView;

	public FragmentResultadosTabs() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_tabs_resultados, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		rootView = view;
		spDivision = (Spinner) view.findViewById(R.id.spDivision);
		// The spinner adapter is built from lstDivision, so a spinner position indexes straight
		// into that list.
		DivisionDao daoDivision = App.instance.getDaoDivision();
		lstDivision = daoDivision.queryBuilder()
				.orderAsc(DivisionDao.Properties.Orden).list();
		AdapterSpinnerDivision adapter = new AdapterSpinnerDivision(
				getActivity().getBaseContext(), R.layout.spinner_item_division,
				lstDivision);
		spDivision.setAdapter(adapter);
		spDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
				// For example, position 2 picks the third division in Orden order.
				Division division = lstDivision.get(position);
				loadFragmentView(division);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				Division division = lstDivision.get(0);
				loadFragmentView(division);
			}
		});
	}

	/**
	 * Each call installs a new adapter, so the tab fragments are rebuilt for the chosen division.
	 * getChildFragmentManager keeps those fragments nested under this one.
	 */
	private void loadFragmentView(Division division) {
		mViewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
		mViewPager.setAdapter(new AppSectionsPagerAdapter(
				getChildFragmentManager(), division));
		mSlidingTabLayout = (SlidingTabLayout) rootView
				.findViewById(R.id.sliding_tabs);
		// The strip builds its tabs from the pager's current adapter, so this call comes after
		// setAdapter.
		mSlidingTabLayout.setViewPager(mViewPager);
		mSlidingTabLayout.setBackgroundColor(getResources().getColor(
				R.color.white));
		mSlidingTabLayout.setSelectedIndicatorColors(getResources().getColor(
				R.color.blue));
	}

	public static class AppSectionsPagerAdapter extends
			FragmentStatePagerAdapter {
		Division division;

		public AppSectionsPagerAdapter(FragmentManager fm, Division division) {
			super(fm);
			this.division = division;
		}

		@Override
		public Fragment getItem(int i) {
			Fragment fragment;
			Bundle bundle = new Bundle();
			bundle.putLong("idDivision", division.getId());

			if (i == 0) {
				// A division with no stored round count gets 1; for example, null becomes 1, while
				// 38 stays 38.
				int numJornadas = 1;
				if (division.getNumJornadas() != null) {
					numJornadas = division.getNumJornadas();
				}
				bundle.putInt("numJornadas", numJornadas);
				fragment = new SectionFragmentPartidos();
				fragment.setArguments(bundle);
			} else if (i == 1) {
				fragment = new SectionFragmentClasificacion();
				fragment.setArguments(bundle); 
			} else {
				fragment = new SectionFragmentRanking();
				fragment.setArguments(bundle);
			}

			return fragment;
		}

		@Override
		public int getCount() {
			// Fixed to the three cases that getItem and getPageTitle handle.
			return 3; // Tabs
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// These titles follow the same order as getItem.
			if (position == 0) {
				return "Partidos";
			} else {
				return position == 1 ? "Clasificación" : "Ranking";
			}
		}
	}
}
