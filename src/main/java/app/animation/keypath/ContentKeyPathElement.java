package app.animation.keypath;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPathElement;

/**
 * A {@link Content} that can also be matched as a {@link KeyPathElement}.
 */
public interface ContentKeyPathElement extends KeyPathElement, Content {
}
