CREATE TABLE IF NOT EXISTS downloader (_id INTEGER PRIMARY KEY, url TEXT, savePath TEXT, name TEXT, title TEXT, status INTEGER, curBytes INTEGER, totalBytes INTEGER, chunkCount INTEGER, onlyWifi INTEGER);
CREATE TABLE IF NOT EXISTS downloadChunk (_id INTEGER, chunkIndex INTEGER, curOffset INTEGER, PRIMARY KEY (_id, chunkIndex));
