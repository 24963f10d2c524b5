// Stand-in for PMWeather
package dev.fentezo.pmweather.data;

import net.neoforged.neoforge.attachment.*;

public class DataAttachments {
    public static final AttachmentType<Float> MOISTURE = new AttachmentType<>();
}
