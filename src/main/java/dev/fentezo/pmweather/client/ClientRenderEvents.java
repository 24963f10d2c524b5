/*
 * On each frame's after-weather render stage, finds the weather handler for the player's current
 * dimension. For each squall whose centre lies inside its visual radius, it turns distance and
 * storm stage into an intensity and asks ShelfCloudRenderer to draw the cloud deck around the
 * camera. Several nearby squalls each trigger their own draw, so their overlays stack.
 */
package dev.fentezo.pmweather.client;

import dev.fentezo.pmweather.event.GameBusEvents;
import dev.fentezo.pmweather.weather.Storm;
import dev.fentezo.pmweather.weather.WeatherHandler;
import dev.fentezo.pmweather.weather.storms.StormTypes;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

@EventBusSubscriber(modid = "pmweather", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.GAME)
public class ClientRenderEvents {

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // Render after weather
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
            Minecraft mc = Minecraft.getInstance();
            // Before a world is loaded or the player exists there is nothing to draw around, so
            // the stage is skipped.
            if (mc.level == null || mc.player == null) return;

            WeatherHandler weatherHandler = GameBusEvents.MANAGERS.get(mc.level.dimension());
            if (weatherHandler == null) return;

            Camera camera = event.getCamera();
            double camX = camera.getPosition().x;
            double camY = camera.getPosition().y;
            double camZ = camera.getPosition().z;

            for (Storm storm : weatherHandler.getStorms()) {
                if (storm.is(StormTypes.SQUALL)) {
                    double distanceToStorm = camera.getPosition().distanceTo(storm.position);
                    // A width of zero or below falls back to a 1000-block radius, which also keeps
                    // the falloff division from dividing by zero.
                    double visualRadius = storm.width > 0 ? storm.width : 1000.0;

                    if (distanceToStorm < visualRadius) {
                        float distanceFalloff = (float) (1.0 - (distanceToStorm / visualRadius));
                        float stageMultiplier = (storm.stage + 1) / 4.0f; 
                        // Example: a stage-1 squall 250 blocks away with width 1000 gives falloff
                        // 0.75 and multiplier 0.5, so intensity 0.375. Stage 3 reaches multiplier
                        // 1.0, and the clamp caps higher stages at 1.
                        float stormIntensity = Math.clamp(distanceFalloff * stageMultiplier, 0.0f, 1.0f);

                        // Near the edge of the radius the intensity drops toward zero, and
                        // anything at or below 0.01 is not drawn, matching the renderer's own
                        // cutoff.
                        if (stormIntensity > 0.01f) {
                            ShelfCloudRenderer.renderShelfCloud(event.getPoseStack(), camX, camY, camZ, stormIntensity);
                        }
                    }
                }
            }
        }
    }
}
