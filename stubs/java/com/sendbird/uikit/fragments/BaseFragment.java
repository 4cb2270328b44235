// Stand-in for the Sendbird UIKit (not on Maven Central): only the members this project calls.
package com.sendbird.uikit.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
