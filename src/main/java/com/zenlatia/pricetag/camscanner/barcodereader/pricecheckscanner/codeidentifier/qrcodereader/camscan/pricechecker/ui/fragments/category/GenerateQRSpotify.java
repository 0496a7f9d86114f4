package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import apps.SpotifyBackCallback;
import base.BaseFragment;
import unnamed.SpotifyClickListener;

/**
 * Form for a song and artist pair. Both fields are found in onViewCreated and are null before that.
 * The form is the navigation graph's generateQRSpotify destination (joined from the older
 * activity of the same name): generate hands "spotify:search:<song> <artist>" to the result
 * screen through the shared ScanViewModel.
 */
public final class GenerateQRSpotify extends BaseFragment {
    public EditText song;
    public EditText artist;
    public ImageView back;
    public Button cancel;
    public LinearLayout premium;
    public ConstraintLayout generate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_generate_q_r_spotify, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        premium = findViewById(R.id.premium);
        artist = (EditText) findViewById(R.id.artistName);
        song = (EditText) findViewById(R.id.songName);
        cancel = findViewById(R.id.cancel);
        generate = findViewById(R.id.generate);
        back = findViewById(R.id.back);
        // The four listeners differ only by index: 0 back, 1 cancel, 2 premium, 3 generate. Keep
        // each index unique to its view.
        back.setOnClickListener(new SpotifyClickListener(0, this));
        cancel.setOnClickListener(new SpotifyClickListener(1, this));
        premium.setOnClickListener(new SpotifyClickListener(2, this));
        generate.setOnClickListener(new SpotifyClickListener(3, this));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new SpotifyBackCallback(this));
    }

    // Looks a view up in this form's view, as the activity's findViewById did.
    private <T extends View> T findViewById(int id) {
        return requireView().findViewById(id);
    }

    /**
     * Both getters return null until onViewCreated has run.
     */
    public final EditText getArtist() {
        return artist;
    }

    public final EditText getSong() {
        return song;
    }

    // 1 leaves the form, 2 generates; the click listener and the back callback set the index.
    @Override
    public void onAction(int action) {
        if (action == 1) {
            if (isAdded()) {
                NavHostFragment.findNavController(this).navigateUp();
            }
        } else if (action == 2) {
            String songName = song.getText().toString().trim();
            String artistName = artist.getText().toString().trim();
            if (songName.isEmpty() || artistName.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.enter_txt_proceed), Toast.LENGTH_SHORT).show();
                return;
            }
            String link = "spotify:search:" + songName + " " + artistName;
            try {
                NavHostFragment.findNavController(this).navigate(R.id.generatedResultFragment);
                getViewModel().setResultText(link);
                // The hub's label for this form; the result and history screens pick the icon by it.
                getViewModel().setResultType("Spotify");
                getViewModel().setBeepEnabled(true);
                getViewModel().setResultTitle(songName + " - " + artistName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
