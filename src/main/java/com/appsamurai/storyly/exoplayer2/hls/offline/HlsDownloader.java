package com.appsamurai.storyly.exoplayer2.hls.offline;

import android.net.Uri;

import com.appsamurai.storyly.exoplayer2.common.MediaItem;
import com.appsamurai.storyly.exoplayer2.common.util.UriUtil;
import com.appsamurai.storyly.exoplayer2.core.offline.SegmentDownloader;
import com.appsamurai.storyly.exoplayer2.core.upstream.ParsingLoadable;
import com.appsamurai.storyly.exoplayer2.datasource.upstream.DataSource;
import com.appsamurai.storyly.exoplayer2.datasource.upstream.DataSpec;
import com.appsamurai.storyly.exoplayer2.datasource.upstream.cache.CacheDataSource;
import com.appsamurai.storyly.exoplayer2.hls.playlist.HlsMediaPlaylist;
import com.appsamurai.storyly.exoplayer2.hls.playlist.HlsMultivariantPlaylist;
import com.appsamurai.storyly.exoplayer2.hls.playlist.HlsPlaylist;
import com.appsamurai.storyly.exoplayer2.hls.playlist.HlsPlaylistParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A downloader for HLS streams.
 */
public final class HlsDownloader extends SegmentDownloader<HlsPlaylist> {

  /**
   * @param mediaItem The {@link MediaItem}.
   * @param cacheDataSourceFactory A {@link CacheDataSource.Factory} for the cache into which the
   *     download will be written.
   */
  public HlsDownloader(
      MediaItem mediaItem,
      CacheDataSource.Factory cacheDataSourceFactory) {
    // Runnable::run makes every request run on the calling thread, one after another.
    this(mediaItem, cacheDataSourceFactory, Runnable::run);
  }

  /**
   * @param mediaItem The {@link MediaItem}.
   * @param cacheDataSourceFactory A {@link CacheDataSource.Factory} for the cache into which the
   *     download will be written.
   * @param executor An {@link Executor} used to make requests for the media being downloaded.
   */
  public HlsDownloader(
      MediaItem mediaItem,
      CacheDataSource.Factory cacheDataSourceFactory,
      Executor executor) {
    this(
        mediaItem,
        new HlsPlaylistParser(),
        cacheDataSourceFactory,
        executor);
  }

  /**
   * @param mediaItem The {@link MediaItem}.
   * @param manifestParser A parser for HLS multivariant and media playlists.
   * @param cacheDataSourceFactory A {@link CacheDataSource.Factory} for the cache into which the
   *     download will be written.
   * @param executor An {@link Executor} used to make requests for the media being downloaded.
   */
  public HlsDownloader(
      MediaItem mediaItem,
      ParsingLoadable.Parser<HlsPlaylist> manifestParser,
      CacheDataSource.Factory cacheDataSourceFactory,
      Executor executor) {
    super(mediaItem, manifestParser, cacheDataSourceFactory, executor);
  }

  /**
   * Lists what to download or remove, in this order: each media playlist, then for each of its
   * segments any changed init segment, any key not yet listed, and the media segment.
   */
  @Override
  public List<Segment> getSegments(DataSource dataSource, HlsPlaylist playlist,
      boolean removing) throws IOException, InterruptedException {
    ArrayList<DataSpec> mediaPlaylistDataSpecs = new ArrayList<>();
    if (playlist instanceof HlsMultivariantPlaylist) {
      HlsMultivariantPlaylist multivariantPlaylist = (HlsMultivariantPlaylist) playlist;
      addMediaPlaylistDataSpecs(multivariantPlaylist.mediaPlaylistUrls, mediaPlaylistDataSpecs);
    } else {
      mediaPlaylistDataSpecs.add(getCompressibleDataSpec(Uri.parse(playlist.baseUri)));
    }

    ArrayList<Segment> segments = new ArrayList<>();
    HashSet<Uri> seenEncryptionKeyUris = new HashSet<>();
    for (DataSpec mediaPlaylistDataSpec : mediaPlaylistDataSpecs) {
      // The playlist goes in before it is fetched, so it is still listed when the fetch below
      // fails during removal.
      segments.add(new Segment(/* startTimeUs= */ 0, mediaPlaylistDataSpec));

      HlsMediaPlaylist mediaPlaylist;
      try {
        mediaPlaylist = (HlsMediaPlaylist) getManifest(dataSource, mediaPlaylistDataSpec, removing);
      } catch (IOException e) {
        // A failed fetch aborts a download, but removal goes on with the playlists it can still
        // read.
        if (!removing) {
          throw e;
        }
        // Generating an incomplete segment list is allowed. Advance to the next media playlist.
        continue;
      }

      List<HlsMediaPlaylist.Segment> hlsSegments = mediaPlaylist.segments;
      HlsMediaPlaylist.Segment lastInitSegment = null;
      for (int i = 0; i < hlsSegments.size(); i++) {
        HlsMediaPlaylist.Segment segment = hlsSegments.get(i);
        HlsMediaPlaylist.Segment initSegment = segment.initializationSegment;
        // Compared by identity: consecutive segments sharing one init segment add it once, while
        // one that returns after another init segment is added again.
        if (initSegment != null && initSegment != lastInitSegment) {
          lastInitSegment = initSegment;
          addSegment(mediaPlaylist, initSegment, seenEncryptionKeyUris, segments);
        }
        addSegment(mediaPlaylist, segment, seenEncryptionKeyUris, segments);
      }
    }
    return segments;
  }

  private void addMediaPlaylistDataSpecs(List<Uri> mediaPlaylistUris, List<DataSpec> out) {
    for (int i = 0; i < mediaPlaylistUris.size(); i++) {
      out.add(getCompressibleDataSpec(mediaPlaylistUris.get(i)));
    }
  }

  private void addSegment(
      HlsMediaPlaylist mediaPlaylist,
      HlsMediaPlaylist.Segment segment,
      HashSet<Uri> seenEncryptionKeyUris,
      ArrayList<Segment> out) {
    String baseUri = mediaPlaylist.baseUri;
    // For example, a playlist start of 10,000,000 us plus a relative start of 2,000,000 us gives
    // 12,000,000 us.
    long startTimeUs = mediaPlaylist.startTimeUs + segment.relativeStartTimeUs;

    // We need to download the encryption key (if one exists) that is applied for this segment.
    String fullSegmentEncryptionKeyUri = segment.fullSegmentEncryptionKeyUri;
    if (fullSegmentEncryptionKeyUri != null) {
      Uri keyUri = UriUtil.resolveToUri(baseUri, fullSegmentEncryptionKeyUri);
      // add returns false for a known URI, so each key is listed once across all media playlists,
      // timed by the first segment that uses it.
      if (seenEncryptionKeyUris.add(keyUri)) {
        out.add(new Segment(startTimeUs, getCompressibleDataSpec(keyUri)));
      }
    }

    Uri segmentUri = UriUtil.resolveToUri(baseUri, segment.url);
    // The byte range travels with the request, so a segment that is part of a larger file fetches
    // only its own bytes.
    DataSpec dataSpec = new DataSpec(segmentUri, segment.byteRangeOffset, segment.byteRangeLength);
    out.add(new Segment(startTimeUs, dataSpec));
  }

}
