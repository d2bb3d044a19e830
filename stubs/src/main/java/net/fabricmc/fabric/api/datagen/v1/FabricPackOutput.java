// Stand-in for Fabric API's FabricPackOutput.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FabricPackOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Path outputFolder;

    public FabricPackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /**
     * Writes at once; Fabric's providers write through the generator's cached output instead.
     */
    public void writeJson(String path, JsonElement json) throws IOException {
        Path file = this.outputFolder.resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(json) + "\n");
    }
}
