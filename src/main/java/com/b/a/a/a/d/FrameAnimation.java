package com.b.a.a.a.d;

/** A FrameAnimation is used to display an array of key frames as an animation. You can specify the frame duration
 * and whether the animation should loop. Obtain the current frame by providing the stateTime.
 *
 * @param <T> the type of the key frames */
public final class FrameAnimation<T> {
    public final T[] keyFrames;
    final float frameDuration;
    public int keyFrameIndex;

    /** Constructor, storing the frame duration and key frames.
     *
     * @param frameDuration the time between frames in seconds.
     * @param keyFrames the key frames to be used */
    public FrameAnimation(float frameDuration, T... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;

    }

    public FrameAnimation(FrameAnimation<T> frameAnimation) {
        this.frameDuration = frameAnimation.frameDuration;
        this.keyFrames = frameAnimation.keyFrames;
    }


    /** Returns a key frame based on the so called state time. This is the amount of time that has passed
     *
     * @param stateTime the time spent in the animation
     * @param mode 1 to stop at the last frame, anything else to loop
     * @return the key frame representing the frame of the animation for the given state time. */
    public final T getKeyFrame(float stateTime, int mode) {
        // Calculate which frame to display
        this.keyFrameIndex = (int) (stateTime / this.frameDuration);

        // Dont go out of bounds
        if (mode == 1) {

            this.keyFrameIndex = Math.min(this.keyFrames.length - 1, this.keyFrameIndex);

        } else {

            this.keyFrameIndex %= this.keyFrames.length;

        }

        return this.keyFrames[this.keyFrameIndex];
    }

}
