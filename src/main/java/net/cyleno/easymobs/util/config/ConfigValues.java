/*
 * Holds the config as two immutable halves: client display options and server capture rules. It
 * also provides the defaults, validation and a stream codec for each half. validated() fills any
 * null half with its default and clamps the server numbers.
 */
package net.cyleno.easymobs.util.config;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record ConfigValues(Client client, Server server) {
    public static ConfigValues defaults() {
        return new ConfigValues(
                // Defaults for Client Values.
                new Client(
                        true,
                        false
                ),
                // Defaults for Server Values.
                new Server(
                        false,
                        false,
                        true,
                        5,
                        1
                )
        );
    }

    public ConfigValues validated() {
        ConfigValues defaults = defaults();
        // Client holds only booleans, so the null check is its only validation.
        Client validatedClient = client == null ? defaults.client() : client;
        Server validatedServer = server == null ? defaults.server() : server.validated();
        return new ConfigValues(validatedClient, validatedServer);
    }

    public record Client(boolean showVariantNames, boolean showNonMobsInCreativeTab) {
        public static final StreamCodec<ByteBuf, Client> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.BOOL, Client::showVariantNames,
                ByteBufCodecs.BOOL, Client::showNonMobsInCreativeTab,
                Client::new
        );
    }

    public record Server(boolean allowHandCapture, boolean allowBossCapture, boolean onlyTameOwnerCanCapture,
                         int maxPassengerStackSize, int damageToMobNet) {
        /**
         * The field order here is the wire order, so client and server must use the same order.
         */
        public static final StreamCodec<ByteBuf, Server> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.BOOL, Server::allowHandCapture,
                ByteBufCodecs.BOOL, Server::allowBossCapture,
                ByteBufCodecs.BOOL, Server::onlyTameOwnerCanCapture,
                ByteBufCodecs.VAR_INT, Server::maxPassengerStackSize,
                ByteBufCodecs.VAR_INT, Server::damageToMobNet,
                Server::new
        );

        /**
         * Clamps maxPassengerStackSize to at least 1 and damageToMobNet to at least 0, while the
         * booleans pass through unchanged. For example, (-3, -2) becomes (1, 0).
         */
        private Server validated() {
            return new Server(
                    allowHandCapture,
                    allowBossCapture,
                    onlyTameOwnerCanCapture,
                    Math.max(1, maxPassengerStackSize),
                    Math.max(0, damageToMobNet)
            );
        }
    }
}
