/* Stand-in for Fabric API's FabricClientCommandSource. */
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2172;

/**
 * This interface is empty here, while Fabric's declares sendFeedback, sendError and getClient.
 */
public interface FabricClientCommandSource extends class_2172 {
}
