/*
 * Starts playback as soon as the media player has finished preparing the audio source that
 * SpeechTask set.
 */
package com.braverix.russian.translator;

import android.media.MediaPlayer;

final class SpeechReadyListener implements MediaPlayer.OnPreparedListener {
	final SpeechTask task;

	SpeechReadyListener(SpeechTask task) {
		this.task = task;
	}

	public final void onPrepared(MediaPlayer player) {
		player.start();
	}
}
