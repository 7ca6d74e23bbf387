// Stand-in for Fresco's SimpleProgressiveJpegConfig (Fresco's native image pipeline is not
// rebuilt): the default progressive JPEG setting, kept by the pipeline configuration.
package com.facebook.imagepipeline.decoder;

public class SimpleProgressiveJpegConfig {
}
