package com.ch.model;

import java.io.Serializable;

/**
 * @Description   : MediaInfo Class for reporting (attachments of tests and steps)
 * @Scope         : public
 */
public class MediaInfo implements Serializable {

	private static final long serialVersionUID = -2276402145537826380L;

	private String mediaType;
	private String mediaPath;

	/**
	 * @return the mediaType
	 */
	public String getMediaType() {
		return mediaType;
	}
	/**
	 * @param mediaType the media type (string), e.g. screenshot or video
	 */
	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}
	/**
	 * @return the mediaPath
	 */
	public String getMediaPath() {
		return mediaPath;
	}
	/**
	 * @param mediaPath the path of the media file (string)
	 */
	public void setMediaPath(String mediaPath) {
		this.mediaPath = mediaPath;
	}

}
