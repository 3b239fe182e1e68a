/*
 * The player is created and attached to the view at construction, and the object registers itself
 * on the fragment's view lifecycle, so release runs when that view is destroyed. playStream
 * replaces the media with an HLS source for each new URL and starts playback, while pause and
 * resume only toggle playWhenReady on the same player.
 */
package su.priritia.rosakhutor2.uibehaviors.webcams

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.net.Uri
import android.support.v4.app.Fragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import su.priritia.rosakhutor2.common.Components

/**
 * Plays a webcam's HLS stream in the player view with ExoPlayer, through the shared stream cache
 * when there is one; the player is released with the fragment's view.
 */
class ExoPlayerWebcamStreamBehavior(fragment: Fragment, private val playerView: PlayerView) : WebcamStreamBehavior, LifecycleObserver {

    private val player = SimpleExoPlayer.Builder(playerView.context).build()

    init {
        playerView.player = player
        // viewLifecycleOwner is only available while the fragment has a view, so this object must
        // be built after the view exists.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun playStream(streamUrl: String?) {
        if (streamUrl == null) {
            // A null URL stops playback; a later call with a URL sets a new source and prepares
            // again.
            player.stop()
            return
        }
        val source = HlsMediaSource.Factory(dataSourceFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(streamUrl)))
        player.setMediaSource(source)
        player.prepare()
        player.playWhenReady = true
    }

    override fun pause() {
        player.playWhenReady = false
    }

    override fun resume() {
        player.playWhenReady = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        // The view is detached first so it stops referring to the released player.
        playerView.player = null
        player.release()
    }

    private fun dataSourceFactory(): DataSource.Factory {
        val network = DefaultHttpDataSource.Factory()
        // Without a shared cache, streams are fetched straight from the network.
        val cache = Components.getInstance().webcamStreamsCache ?: return network
        return CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(network)
    }
}
