// Stand-in for io.getstream.chat.android.client.models.AppSettings, App and FileUploadConfig (Stream Chat
// Android SDK 5.x, not served): the chat app's settings, here the upload rules for files and images.
package io.getstream.chat.android.client.models;

import java.util.ArrayList;
import java.util.List;

public final class AppSettings {
    private final App app;

    public AppSettings(App app) { this.app = app; }

    public App getApp() { return app; }

    public static final class App {
        private final String name;
        private final FileUploadConfig fileUploadConfig;
        private final FileUploadConfig imageUploadConfig;

        public App(String name, FileUploadConfig fileUploadConfig, FileUploadConfig imageUploadConfig) {
            this.name = name;
            this.fileUploadConfig = fileUploadConfig;
            this.imageUploadConfig = imageUploadConfig;
        }

        public String getName() { return name; }
        public FileUploadConfig getFileUploadConfig() { return fileUploadConfig; }
        public FileUploadConfig getImageUploadConfig() { return imageUploadConfig; }
    }

    /** Allowed and blocked extensions and MIME types; empty lists put no limit. */
    public static final class FileUploadConfig {
        private final List<String> allowedFileExtensions = new ArrayList<>();
        private final List<String> allowedMimeTypes = new ArrayList<>();
        private final List<String> blockedFileExtensions = new ArrayList<>();
        private final List<String> blockedMimeTypes = new ArrayList<>();

        public List<String> getAllowedFileExtensions() { return allowedFileExtensions; }
        public List<String> getAllowedMimeTypes() { return allowedMimeTypes; }
        public List<String> getBlockedFileExtensions() { return blockedFileExtensions; }
        public List<String> getBlockedMimeTypes() { return blockedMimeTypes; }
    }
}
