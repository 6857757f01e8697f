/*
 * Inflates the game rules layout as this fragment's whole view, with no binding or state.
 */
package app.client.core.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zariba.vipgames.crazyeight.offline.premium.R;

/**
 * A menu tab that shows the text of its layout.
 */
public class GameRulesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False leaves attaching the view to container to the fragment manager.
        return inflater.inflate(R.layout.fragment_game_rules, container, false);
    }

}
