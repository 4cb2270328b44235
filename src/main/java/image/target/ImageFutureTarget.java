/*
 * Joins Future and Glide's Target so an image load can be awaited.
 */
package image.target;

import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Future;

public interface ImageFutureTarget extends Future, Target {}
