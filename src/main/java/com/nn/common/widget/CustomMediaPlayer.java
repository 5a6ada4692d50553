/*
 * Plays a list of source strings back to back on a SurfaceView with Android MediaPlayer. While one
 * source plays, a second player preloads the next one and is swapped in when the first completes.
 * The setDataSource methods store the list and start at index 0. If neither a surface nor the
 * audioPlay flag is ready, the load is retried every 100 ms through a Handler message. Internal
 * listeners drive the sequence: prepare starts playback and builds the preload, completion swaps
 * players or finishes, and both the all-completed path and the error-quit path end in release2.
 * Listeners set from outside are called from these internal ones.
 */
package com.nn.common.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.nn.common.utils.AppLogger;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 自定义CustomMediaPlayer，支持多个地址的无缝接合。
 * 注意：没有surface时播放音频，需要在设置数据源之前将audioPlay设为true。
 */

public class CustomMediaPlayer extends SurfaceView
		implements SurfaceHolder.Callback {

	/**
	 * Receives the player that played the last source; release2 runs right after this callback
	 * returns and releases that player.
	 */
	public interface AllCompletionListener {
		void onAllCompleted(MediaPlayer mp);
	}
	/**
	 * Called when playback stops early, either because a source completed too soon after it
	 * started or because the preloaded next source failed; release2 follows.
	 */
	public interface ErrorQuitListener{
		void onErrorQuit(MediaPlayer mediaPlayer);
	}
	/**
	 * These internal listeners are attached to every player made current by setMediaPlayer, and
	 * each forwards to the external listener of the same type when one is set.
	 */
	private OnPreparedListener internalPreparedListener;
	private OnVideoSizeChangedListener internalVideoSizeListener;
	private OnCompletionListener internalCompletionListener;
	private OnErrorListener internalErrorListener;
	private OnBufferingUpdateListener internalBufferingListener;
	/**
	 * Last percent reported by a buffering callback; it is not reset when sources change or
	 * players are released.
	 */
	private int bufferedPercent;

	private OnPreparedListener preparedListener;
	private OnVideoSizeChangedListener videoSizeListener;
	private OnCompletionListener completionListener;
	private OnErrorListener errorListener;
	private OnBufferingUpdateListener bufferingListener;

	private AllCompletionListener allCompletionListener;
	private AllCompletionListener internalAllCompletionListener;
	private final String tag = "CustomMediaPlayerTag";

	private ErrorQuitListener errorQuitListener;
	private ErrorQuitListener internalErrorQuitListener;
	// 播放地址
	private String[] dataSources;
	// 播放到第几个
	private int position;

	private Context context;
	/**
	 * Player preloading dataSources[position + 1]; nextPrepared and nextFailed describe only this
	 * player and are cleared by buildNextPlayer.
	 */
	private MediaPlayer nextPlayer;
	private boolean nextPrepared;
	private boolean nextFailed;

	private MediaPlayer mediaPlayer;

	private SurfaceHolder surfaceHolder;

	/**
	 * True once the current player reports prepared; completion uses it to choose between the 8000
	 * ms and 2000 ms early-quit windows.
	 */
	private boolean prepared;
	private boolean paused;
	
	/** 是否准备好可以初始化MediaPlayer*/
	private boolean surfaceReady;

	/**
	 * release2 clears this flag, and setData reaches release2 after the check in setDataSourceStr,
	 * so audio-only playback needs it set again before each new data source.
	 */
	private boolean audioPlay;

	/**
	 * Message 0 carries a source string that was deferred because no surface was ready; release2
	 * removes any pending ones.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			if (msg.what == 0) {
				setDataSourceStr(msg.getData().getString("dataSource"));
			}
		};

	};

	
	/** 播放完成开始时间*/
	private long completionTime;
	/** 播放开始时间*/
	private long startTime;
	// 构造函数
	public CustomMediaPlayer(Context context) {
		super(context);
		init(context);
	}

	public CustomMediaPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CustomMediaPlayer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	// 初始化
	private void init(Context context) {
		// The null check lets the listeners and the surface callback be set up only once per
		// instance.
		if (this.context == null) {
			this.context = context;
			internalPreparedListener = new OnPreparedListener() {
				public void onPrepared(MediaPlayer mp) {
					AppLogger.INSTANCE.debug(tag, "play position[0,n-1]:" + position);
					prepared = true;
					if (preparedListener != null) {
						preparedListener.onPrepared(mp);
					}
					// The external prepared listener runs before start, so it sees the player
					// prepared but not yet playing.
					start();
					// Preloads only when a later source exists: with three sources, index 2 loads
					// while position is 1, and at position 2 the preload is cleared.
					if (position < dataSources.length - 1) {
						String ds = dataSources[position + 1];
						nextPlayer = buildNextPlayer();
						AppLogger.INSTANCE.debug(tag, "loading position[0,n-1]" + (position + 1));
						prepareDataSource(nextPlayer, ds);
					} else {
						nextPlayer = null;
					}
				}
			};
			internalVideoSizeListener = new OnVideoSizeChangedListener() {
				public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
					if (videoSizeListener != null) {
						videoSizeListener.onVideoSizeChanged(mp, width, height);
					}
				}
			};

			internalCompletionListener = new OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					completionTime= System.currentTimeMillis();
					// && binds tighter than ||, so this quits on a completion under 8000 ms after
					// startTime while prepared is false, or under 2000 ms while it is true. With
					// startTime at 0 and completion at 1500 ms while prepared, it quits. startTime
					// is also reset when a preloaded source becomes current.
					if (completionTime-startTime<8000&&!prepared||completionTime-startTime<2000&&prepared) {
						internalErrorQuitListener.onErrorQuit(mediaPlayer);
						return;
					}
					AppLogger.INSTANCE.debug(tag, "onCompletion position[0,n-1]:" + position);
					// Set before the external completion listener runs, so isPaused reads true
					// inside it.
					paused = true;
					if (completionListener != null) {
						completionListener.onCompletion(mp);
					}
					// An early quit above returns first, so the all-completed callback does not
					// follow it.
					if (nextPlayer != null) {
						// nextFailed is set by the preload's own completion callback or by
						// onDataSourceFailed; position is advanced first so getPosition reports
						// the index that failed.
						if (nextFailed) {
							position++;
							internalErrorQuitListener.onErrorQuit(mediaPlayer);
							return;
						}
						// The finished player is released before the preload replaces it, so only
						// one player stays current.
						mediaPlayer.release();
						mediaPlayer = nextPlayer;
						nextPlayer = null;
						setMediaPlayer(mediaPlayer);
						position++;
						startTime = System.currentTimeMillis();
						// If the preload is already prepared, calling the internal prepare callback
						// here starts it and preloads the source after it. Otherwise the internal
						// callback set by setMediaPlayer runs once preparing finishes.
						if (nextPrepared) {
							internalPreparedListener.onPrepared(mediaPlayer);
						} else {
							// While the swapped-in player is still preparing, a completion gets
							// the wider 8000 ms early-quit window.
							prepared = false;
						}
					} else {
						internalAllCompletionListener.onAllCompleted(mediaPlayer);
					}
				}
			};

			internalErrorListener = new OnErrorListener() {
				public boolean onError(MediaPlayer mp, int what, int extra) {
					AppLogger.INSTANCE.debug(tag,
							"onError when play or loading position[0,n-1],now play:" + position);
					paused = true;
					if (errorListener != null) {
						errorListener.onError(mp, what, extra);
					}
					// Returning false makes MediaPlayer also call the completion listener. For the
					// current player, errors therefore go through the completion path. For a
					// preload, its own completion callback sets nextFailed.
					return false;
				}
			};

			internalBufferingListener = new OnBufferingUpdateListener() {
				@Override
				public void onBufferingUpdate(MediaPlayer mp, int percent) {
					if (bufferingListener != null) {
						bufferingListener.onBufferingUpdate(mp, percent);
					}
					// Stored after the external listener is called.
					bufferedPercent = percent;
				}
			};

			internalAllCompletionListener = new AllCompletionListener() {

				public void onAllCompleted(MediaPlayer mediaPlayer) {
					AppLogger.INSTANCE.debug(tag, "allCompleted position[0,n-1]:" + position);
					if (allCompletionListener != null) {
						// Passes the current player field, not the callback argument; the
						// error-quit callback below does the same.
						allCompletionListener.onAllCompleted(CustomMediaPlayer.this.mediaPlayer);
					}
					release2();
				}
			};
			internalErrorQuitListener = new  ErrorQuitListener() {
				
				@Override
				public void onErrorQuit(MediaPlayer mediaPlayer) {
					AppLogger.INSTANCE.debug(tag,"onErrorQuit position[0,n-1]:" + position);
					if (errorQuitListener != null) {
						errorQuitListener.onErrorQuit(CustomMediaPlayer.this.mediaPlayer);
					}
					release2();
				}
			};

			// ---init surface holder---
			surfaceHolder = getHolder();
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);// Surface类型
			surfaceHolder.addCallback(this);// 设置Surface生命周期回调
		}
	}

	/**
	 * release2 frees both the current and the preloaded player and clears the flags before a fresh
	 * player is wired with the internal listeners.
	 */
	private void resetMediaPlayer() {
		release2();
		mediaPlayer = new MediaPlayer();
		setMediaPlayer(mediaPlayer);
	}

	private MediaPlayer buildNextPlayer() {

		// Prepare, error and a completion that only records a failed preload are set here. The
		// internal completion, size, buffering and display are attached by setMediaPlayer when
		// this player becomes current.
		nextPrepared = false;
		nextFailed = false;
		MediaPlayer next = new MediaPlayer();
		next.setOnPreparedListener(new OnPreparedListener() {

			public void onPrepared(MediaPlayer mp) {
				AppLogger.INSTANCE.debug(tag, "loading onPrepared position[0,n-1]:" + (position + 1));
				// Only records readiness; playback of this player starts when completion swaps it
				// in.
				nextPrepared = true;
			}
		});
		// Shares the internal error listener, so a preload error also sets paused and reaches the
		// external error listener.
		next.setOnErrorListener(internalErrorListener);
		next.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				nextFailed = true;
			}
		});

		return next;
	};

	/**
	 * Always restarts from index 0, whatever source was playing.
	 */
	private void playFirstSource() {
		position = 0;
		setDataSourceStr(dataSources[0]);
	}

	private void setData(String dataSource) {
		resetMediaPlayer();
		prepareDataSource(mediaPlayer, dataSource);
	}

	private void setDataSourceStr(String dataSource) {

		// Defers loading until a surface exists, unless audio-only playback was requested.
		if (!surfaceReady && !audioPlay) {
			AppLogger.INSTANCE.debug(tag, "surface has not been created, can not to play, now is to retry!");
			Message msg = new Message();
			Bundle bundle = msg.getData();
			bundle.putString("dataSource", dataSource);
			msg.what = 0;
			// The handler calls this method again after 100 ms, so the check repeats until the
			// surface is created or audioPlay is set.
			handler.sendMessageDelayed(msg, 100);
		} else {
			setData(dataSource);
		}
	}

	private void prepareDataSource(MediaPlayer mediaPlayer,
			String dataSource) {

		dataSource = dataSource.trim();
		Uri.parse(dataSource);

		try {
			AppLogger.INSTANCE.debug(tag, "mplayer setdata source");
			// Only a source for the current player resets the timing and the flag; a preload
			// leaves both to the source that is playing.
			if (mediaPlayer == this.mediaPlayer) {
				startTime=System.currentTimeMillis();
				prepared = false;
			}
			mediaPlayer.setDataSource(dataSource);
			// Asynchronous prepare: the player's prepared listener runs later. That is
			// internalPreparedListener for the current player and the flag setter for a preload.
			mediaPlayer.prepareAsync();

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			onDataSourceFailed(mediaPlayer);
		} catch (SecurityException e) {
			e.printStackTrace();
			onDataSourceFailed(mediaPlayer);
		} catch (IllegalStateException e) {
			e.printStackTrace();
			onDataSourceFailed(mediaPlayer);
		} catch (IOException e) {
			e.printStackTrace();
			onDataSourceFailed(mediaPlayer);
		}
	}

	/**
	 * Reports MEDIA_ERROR_UNKNOWN first. A failed preload is only marked, so the quit happens when
	 * the current source completes. A failed current source runs the completion logic at once.
	 * Because startTime was just set and prepared is false, a failure about 5 ms later is under
	 * 8000 ms and takes the error-quit path.
	 */
	private void onDataSourceFailed(MediaPlayer mp) {
		internalErrorListener.onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		if (mp == nextPlayer) {
			nextFailed = true;
		} else {
			internalCompletionListener.onCompletion(mp);
		}
	}

	private void setMediaPlayer(MediaPlayer mediaPlayer) {
		// 使用媒体音量
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnPreparedListener(internalPreparedListener);
		mediaPlayer.setOnVideoSizeChangedListener(internalVideoSizeListener);
		mediaPlayer.setOnCompletionListener(internalCompletionListener);
		mediaPlayer.setOnErrorListener(internalErrorListener);
		mediaPlayer.setOnBufferingUpdateListener(internalBufferingListener);
		
		// Without a surface, the display is attached later by surfaceCreated.
		if(surfaceReady){
			mediaPlayer.setDisplay(surfaceHolder);
		}
		mediaPlayer.setScreenOnWhilePlaying(true);
	}
	
	//--------------api实现---------------------
	
	public boolean isPaused() {
		return paused;
	}

	/**
	 * Needs a player and a non-empty source list.
	 */
	public boolean isPlayable() {
		try {
			if (this.mediaPlayer != null && this.dataSources != null
					&& this.dataSources.length > 0) {
				// isPlaying() throws when the player is in an illegal state
				this.mediaPlayer.isPlaying();
				return true;
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return false;
	}
	public boolean isPrepared() {
		return prepared;
	}
	
	public void pause() {
		if (isPlayable()) {
			try {
				mediaPlayer.pause();
			} catch (Throwable t) {
				t.printStackTrace();
			}
			paused = true;

		}
	}

	/**
	 * Stop and release run in separate try blocks, so a failure in one still lets the other run
	 * and lets the preload be freed. Position, dataSources and bufferedPercent are kept. Always
	 * returns true.
	 */
	public boolean release2() {
		paused = true;
		prepared = false;
		setAudioPlay(false);
		handler.removeMessages(0);
		if (mediaPlayer != null) {
			try {

				mediaPlayer.stop();
			} catch (Throwable t) {
				t.printStackTrace();
			}
			try {

				mediaPlayer.release();
			} catch (Throwable t) {
				t.printStackTrace();
			}
			mediaPlayer = null;
		}
		if (nextPlayer != null) {
			try {

				nextPlayer.stop();
			} catch (Throwable t) {
				t.printStackTrace();
			}
			try {

				nextPlayer.release();
			} catch (Throwable t) {
				t.printStackTrace();
			}
			nextPlayer = null;
		}

		AppLogger.INSTANCE.debug(tag, "release--------");
		return true;
	}
	public boolean seekTo(int location) {
		
		// Accepts 0 through the duration inclusive; once the range check passes, true is returned
		// even if the seek throws.
		if (isPlayable() && location >= 0 && location <= getDuration()) {
			try {
				mediaPlayer.seekTo(location);
			} catch (Throwable t) {
				t.printStackTrace();
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Does not require a prepared player; a throwing start is caught and paused is still cleared.
	 */
	public void start() {
		if (mediaPlayer != null && this.dataSources != null
				&& this.dataSources.length > 0) {
			try {
				mediaPlayer.start();
			} catch (Throwable t) {
				t.printStackTrace();
			}
			paused = false;

		}
	}
	
	//-----------get/set------------------------

	public boolean triggerCompletion() {
		// Runs the same completion logic as a natural end, including the early-quit check:
		// triggering within 2000 ms of start while prepared quits instead of advancing.
		if (isPlayable() && this.internalCompletionListener != null) {
			this.internalCompletionListener.onCompletion(this.mediaPlayer);
			return true;
		} else {
			return false;
		}
	}

	public int getBufferedPercent() {
		return this.bufferedPercent;
	}

	/**
	 * Returns 0 when no player is usable.
	 */
	public int getCurrentPosition() {
		if (isPlayable()) {
			return this.mediaPlayer.getCurrentPosition();
		} else {
			return 0;
		}
	}

	public int getCurrentVideoHeight() {
		// Returns 0 only when no player exists, for example after release2.
		return this.mediaPlayer == null ? 0 : this.mediaPlayer
				.getVideoHeight();
	}

	public int getCurrentVideoWidth() {
		return this.mediaPlayer == null ? 0
				: this.mediaPlayer.getVideoWidth();
	}

	public int getDuration() {
		if (isPlayable()) {
			return this.mediaPlayer.getDuration();
		} else {
			return 0;
		}
	}

	public int getPosition() {
		// Zero-based index into dataSources of the source playing or last reached.
		return this.position;
	}
	
	public void setAudioPlay(boolean audioPlay) {
		this.audioPlay = audioPlay;
	}

	public void setDataSource(String dataSource) {
		setDataSource(new String[] { dataSource });
	}

	public void setDataSource(Uri dataSource) {
		setDataSource(new String[] { dataSource.toString() });
	}

	public void setDataSource(String[] dataSource) {
		// A null or empty array is ignored and the previous list keeps playing; the array is kept
		// by reference.
		if (dataSource != null && dataSource.length != 0) {
			this.dataSources = dataSource;
			playFirstSource();
		}
	}

	public void setDataSource(ArrayList<String> dataSource) {
		if (dataSource == null) {
			return;
		}
		int size = dataSource.size();
		if (size == 0) {
			return;
		}
		// The list is copied, so later changes to it do not affect playback.
		dataSources = new String[size];
		for (int i=0;i<size;i++) {
			dataSources[i] = dataSource.get(i);
		}
		playFirstSource();
	}

	public void setOnAllCompletionListener(AllCompletionListener listener) {
		this.allCompletionListener = listener;
	}

	public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
		this.bufferingListener = listener;
	}

	public void setOnCompletionListener(OnCompletionListener listener) {
		this.completionListener = listener;
	}

	public void setOnErrorListener(OnErrorListener listener) {
		this.errorListener = listener;
	}
	
	public void setOnErrorQuitListener(ErrorQuitListener errorQuitListener) {
		this.errorQuitListener = errorQuitListener;
	}
	
	public void setOnPreparedListener(OnPreparedListener listener) {
		this.preparedListener = listener;
	}

	public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
		this.videoSizeListener = listener;
	}
	
	/**动画表面窗口尺寸改变*/
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		AppLogger.INSTANCE.debug(tag, "surfaceChanged");
		// Fixes the buffer to the size the surface reports.
		surfaceHolder.setFixedSize(width, height);
			
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		AppLogger.INSTANCE.debug(tag, "surfaceCreated");
		// Only the current player gets the display here; a preload gets it through setMediaPlayer
		// when it is swapped in.
		surfaceReady = true;
		if (mediaPlayer != null) {
			surfaceHolder = getHolder();
			mediaPlayer.setDisplay(surfaceHolder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		AppLogger.INSTANCE.debug(tag, "surfaceDestroyed");
		// The player keeps its display; the cleared flag only makes later loads wait for the next
		// surfaceCreated unless audioPlay is set.
		surfaceReady = false;
	}
	
}
